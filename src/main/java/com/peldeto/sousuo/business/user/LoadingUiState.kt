package com.peldeto.sousuo.business.user

sealed class LoadingUiState {
    class LoadingUI(val isLoading: Boolean) : LoadingUiState()
}
