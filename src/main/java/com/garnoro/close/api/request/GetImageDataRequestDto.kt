/*
 * Names the kind of image wanted through TypeEnum, alongside nullable id, uuid and number
 * identifiers.
 */
package com.garnoro.close.api.request

data class GetImageDataRequestDto(val type: TypeEnum, val id: Long?, val uuid: String?, val number: Long?) {
    enum class TypeEnum {
        USER_PROFILE, SHOW_BACKGROUND, SHOW_COVER, SHOW_SCENE_EVENT, CHAT_MESSAGE, PRELOADED_CHAT_MESSAGE, PHOTO_FILTER, PURCHASED_ITEM, SHOP_PRODUCT, TICKET
    }
}
