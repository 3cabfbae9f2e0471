/*
 * Describes one device contact and its phone number.
 */
package com.garnoro.close.model.transfer

import app.types.PhoneType

data class  PhoneContact(val idOnDevice: String, val displayName: String, val phoneNumber: String, val phoneNumberOnDevice: String, val phoneType: PhoneType){
    /**
     * Because it is declared in the body, equals, hashCode and copy ignore it.
     */
    var isInCurrentChat: Boolean? = null
}
