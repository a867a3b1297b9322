package com.peldeto.sousuo.business.entity

import com.google.gson.annotations.Expose

/** Answer of getMobileAppInfo: the share link and the two protocol pages. */
data class AppConfig(
    @Expose val appShareUrl: String? = null,
    @Expose val appPrivacyUrl: String? = null,
    @Expose val appUserAgreementUrl: String? = null
)
