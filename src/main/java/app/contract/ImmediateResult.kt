package app.contract

import androidx.activity.result.contract.ActivityResultContract

/** A contract result known without launching anything; its value is read through value. */
typealias ImmediateResult = ActivityResultContract.SynchronousResult<*>
