package com.peldeto.sousuo.business.entity

import com.google.gson.annotations.Expose

/** Answer of getAppADSwitchController: whether ads may be shown. */
data class ADConfig(@Expose val switchStatus: Boolean = false)
