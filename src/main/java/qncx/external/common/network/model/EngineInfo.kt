package qncx.external.common.network.model

import com.google.gson.annotations.Expose

/**
 * A search engine from the backend (fields marked @Expose), or a collected site shown beside them.
 * Stored as JSON in UserPreferences as the default engine.
 */
data class EngineInfo(
    @Expose var searchEnginesId: String? = null,
    @Expose var name: String? = null,
    @Expose var homeUrl: String? = null,
    @Expose var iconUrl: String? = null,
    @Expose var isSys: Boolean? = null,
    var isDelete: Boolean? = false,
    var itemType: String? = null,
    var collectionType: Boolean? = null,
    var collectionId: Long? = null
)
