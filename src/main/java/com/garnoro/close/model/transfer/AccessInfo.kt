package com.garnoro.close.model.transfer

/**
 * What an access code or share link gives access to: an existing chat, a chat to join, a new show,
 * or a failure. Callers tell the cases apart with `is` checks.
 */
interface AccessInfo
