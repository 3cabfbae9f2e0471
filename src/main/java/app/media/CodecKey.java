/*
 * Immutable key made of a mime type plus secure and tunneling flags. Both equals and hashCode draw
 * on all three fields, so two keys with the same values match in a map or set.
 */
package app.media;

import android.text.TextUtils;

import app.ui.compose.DoubleHashMixer;

public final class CodecKey {

    public final String mimeType;
    public final boolean secure;
    public final boolean tunneling;

    public CodecKey(String mimeType, boolean secure, boolean tunneling) {
        this.mimeType = mimeType;
        this.secure = secure;
        this.tunneling = tunneling;
    }


    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if(this == other) {
            return true;
        }
        if(other != null && other.getClass() == CodecKey.class) {
            CodecKey otherKey = (CodecKey)other;
            if(!TextUtils.equals(this.mimeType, otherKey.mimeType) || this.secure != otherKey.secure || this.tunneling != otherKey.tunneling) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The mime hash is folded with each flag, using 1231 for true and 1237 for false as
        // Boolean.hashCode does. Example: secure true and tunneling false give (1231 + h) * 31 +
        // 1237.
        int hash = DoubleHashMixer.mix(this.mimeType, 0x1F, 0x1F);
        boolean secureFlag = this.secure;
        int tunnelingHash = (this.tunneling ? 1231 : 1237);
        return ((!secureFlag ? 1237 : 1231) + hash) * 0x1F + tunnelingHash;
    }
}
