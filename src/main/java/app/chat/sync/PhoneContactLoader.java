/*
 * Reads the device's phone contacts, rewrites each number into a +-prefixed international form
 * using the current user's phone value as the prefix, and returns them in a map keyed by that
 * form. The static method takes the loader, so it can read the user and content resolver and store
 * the result in phoneContacts. With no current user or no phone value, it returns an empty map and
 * leaves the field unchanged.
 */
package app.chat.sync;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.chat.model.AppUser;
import app.types.PhoneType;

import com.garnoro.close.model.transfer.PhoneContact;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class PhoneContactLoader {
	public HashMap<String, PhoneContact> phoneContacts;
	public final AppUserManager userService;
	public final Application application;
	
	public PhoneContactLoader(final Application application, final AppUserManager userService) {
		this.application = application;
		this.userService = userService;
	}
	
	public static HashMap<String, PhoneContact> loadContacts(final PhoneContactLoader loader) {
		final HashMap<String, PhoneContact> contacts = new HashMap<>();
		final AppUser myself = loader.userService.currentAppUser();
		final String myPhone = myself != null ? myself.phone : null;
		if (myPhone != null) {
			final ContentResolver contentResolver = loader.application.getContentResolver();
			// ACCOUNT_TYPE is both a projected column and the filter; under SQL rules a row whose
			// account type is NULL also fails the <> test, so only rows with a non-null type other
			// than google are returned.
			final String queryString = android.provider.ContactsContract.RawContacts.ACCOUNT_TYPE;
			final Cursor phoneCursor = contentResolver.query(
					android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					new String[] {
							android.provider.ContactsContract.CommonDataKinds.Phone._ID,
							android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
							android.provider.ContactsContract.CommonDataKinds.Phone.DATA1,
							android.provider.ContactsContract.CommonDataKinds.Phone.TYPE,
							queryString },
					queryString + " <> 'google' ", null, null
			      );
			
			if (phoneCursor != null) {
				if (phoneCursor.getCount() > 0) {
					while (phoneCursor.moveToNext()) {
						final String id = phoneCursor.getString(phoneCursor
								.getColumnIndex(android.provider.ContactsContract.CommonDataKinds.Phone._ID));
						final String name = phoneCursor.getString(phoneCursor
								.getColumnIndex(android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
						final String phoneNumberOnDevice = phoneCursor.getString(phoneCursor
								.getColumnIndex(android.provider.ContactsContract.CommonDataKinds.Phone.DATA1));
						final int phoneTypeInt = phoneCursor
								.getInt(phoneCursor.getColumnIndex(android.provider.ContactsContract.CommonDataKinds.Phone.TYPE));
						
						// Any type code other than home, mobile or work becomes OTHER.
						PhoneType phoneType = PhoneType.OTHER;
						switch (phoneTypeInt) {
							case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
								phoneType = PhoneType.HOME;
								break;
							case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
								phoneType = PhoneType.MOBILE;
								break;
							case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
								phoneType = PhoneType.WORK;
								break;
						}
						
						// Numbers may start with +, 00 or a national 0; all are turned into +<code><number>
						String phoneNumberCorrectlyFormat = phoneNumberOnDevice.replaceAll("[^0-9+]", "");
						phoneNumberCorrectlyFormat = phoneNumberCorrectlyFormat.replaceAll("^00", "+");
						
						// With myPhone "41", "+41079123" loses the zeros after the prefix and
						// becomes "+4179123".
						final String regEx = "^\\+" + myPhone + "0+";
						phoneNumberCorrectlyFormat = Pattern
								.compile(regEx)
								.matcher(phoneNumberCorrectlyFormat)
								.replaceAll("+" + myPhone);
						
						// Traced with myPhone "41": "079 123" becomes "079123", has no 00, starts
						// with 0, and ends as "+4179123"; "0044 20" becomes "+4420" at the 00 step
						// and is kept because it starts with +.
						if (Pattern.compile("^0").matcher(phoneNumberCorrectlyFormat).find()) {
							phoneNumberCorrectlyFormat = "+" + myPhone + Pattern.compile("^0").matcher(phoneNumberCorrectlyFormat).replaceAll("");
						} else if (Pattern.compile("^[1-9]").matcher(phoneNumberCorrectlyFormat).find()) {
							phoneNumberCorrectlyFormat = "+" + myPhone + phoneNumberCorrectlyFormat;
						}
						
						// Two device entries that normalise to the same number share one key, and
						// the later row replaces the earlier one.
						contacts.put(phoneNumberCorrectlyFormat,
						             new PhoneContact(id, name, phoneNumberCorrectlyFormat, phoneNumberOnDevice, phoneType));
					}
				}
				phoneCursor.close();
			}
			// The cache is replaced even when the cursor was null, in which case it becomes an
			// empty map.
			loader.phoneContacts = contacts;
		}
		
		return contacts;
	}
}
