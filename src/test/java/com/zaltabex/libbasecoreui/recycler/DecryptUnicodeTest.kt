/*
 * Tests decryptUnicode on valid and malformed escapes.
 */
package com.zaltabex.libbasecoreui.recycler

import org.junit.Assert.assertEquals
import org.junit.Test

class DecryptUnicodeTest {
    @Test
    fun escapesBecomeCharactersAndTheRestStays() {
        assertEquals("[{\"title\":\"王者 1\"}]", "[{\"title\":\"\\u738b\\u8005 1\"}]".decryptUnicode())
        // A non-hex G and a two-digit escape match nothing, so both stay.
        assertEquals("\\u12G4 \\u12", "\\u12G4 \\u12".decryptUnicode())
    }
}
