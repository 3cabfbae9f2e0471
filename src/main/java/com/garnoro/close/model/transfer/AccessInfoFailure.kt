/*
 * AccessInfo variant that wraps a Failure; being a plain class, it compares by identity.
 */
package com.garnoro.close.model.transfer

import failure.Failure

class AccessInfoFailure(
    val failure: Failure
): AccessInfo
