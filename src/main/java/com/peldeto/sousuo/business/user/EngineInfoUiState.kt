package com.peldeto.sousuo.business.user

import qncx.external.common.network.model.EngineInfo

sealed class EngineInfoUiState {
    class EngineSuccess(val data: List<EngineInfo>?) : EngineInfoUiState()
    class EngineFail(val msg: String) : EngineInfoUiState()
}
