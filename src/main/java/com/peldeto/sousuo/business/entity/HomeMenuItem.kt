package com.peldeto.sousuo.business.entity

import androidx.annotation.DrawableRes

/** A menu entry: icon, label and the action key it stands for. */
data class HomeMenuItem(@DrawableRes val icon: Int, val title: String, val type: String)
