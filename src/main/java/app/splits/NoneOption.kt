package app.splits

/**
 * The spacer row between one sport's transition header and its splits; it carries no data.
 */
object NoneOption
