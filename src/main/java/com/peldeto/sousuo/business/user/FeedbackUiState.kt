package com.peldeto.sousuo.business.user

sealed class FeedbackUiState {
    class FeedbackSuccess(val data: String? = null) : FeedbackUiState()
    class FeedbackFail(val msg: String) : FeedbackUiState()
}
