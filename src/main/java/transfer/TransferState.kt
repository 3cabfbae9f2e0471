package transfer

/** The state of one data transfer: [isRunning] stays true until it ends or fails. */
class TransferState(var isRunning: Boolean = true)
