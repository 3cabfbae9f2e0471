package exceptions

import errorcodes.PaymentApiErrorCode
import failure.Failure

/**
 * A payment call failed for the given reason; passed to the payment failure callbacks.
 */
class PaymentApiErrorException(val code: PaymentApiErrorCode) : Failure(code.name)
