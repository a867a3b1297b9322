package com.peldeto.sousuo.business.entity

import com.google.gson.annotations.Expose

/** Body of createFeedback. */
data class FeedbackReq(
    @Expose val phone: String,
    @Expose val content: String,
    @Expose val appId: String
)
