/*
 * Aliases add no behaviour: each name is the very same type as CodeTextWatcher or
 * DeleteKeyListener.
 */
package onboarding.verification

/**
 * The code view's listeners under the names VerificationCodeView gives them: the watcher of each
 * code field and the delete-key listener of the second field.
 */
typealias VerificationCodeTextWatcher = CodeTextWatcher

typealias VerificationCodeKeyListener = DeleteKeyListener
