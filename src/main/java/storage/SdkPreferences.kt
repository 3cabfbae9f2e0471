package storage

import android.content.Context
import android.content.SharedPreferences
import reflection.CursorUtil

/**
 * The preferences the Close SDK keeps its app user token in: the app's default preferences, where
 * AppUserManager saves the token.
 */
fun getSdkPreferences(context: Context): SharedPreferences = CursorUtil.getSharedPreferences(context)
