/*
 * Checks how Utils.getResult reads a reply: ret and retmsg come from the first object of a JSON
 * array into an AvatorBean.
 */
package com.sollarex.manzhu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sollarex.manzhu.bean.AvatorBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reply rules every RequestHelper call rests on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void getResultReadsTheFirstEnvelopeAndRefusesWhatIsNotOne() {
        // A retmsg that is itself JSON comes back as unparsed text.
        AvatorBean ok = Utils.getResult("[{\"ret\":true,\"retmsg\":\"[{\\\"id\\\":1}]\"}]");
        assertTrue(ok.isRet());
        assertEquals("[{\"id\":1}]", ok.getRetmsg());

        AvatorBean refused = Utils.getResult("[{\"ret\":false,\"retmsg\":\"密码错误\"}]");
        assertFalse(refused.isRet());
        assertEquals("密码错误", refused.getRetmsg());

        // Null, empty, an empty array and an HTML body all give null rather than an exception.
        assertNull(Utils.getResult(null));
        assertNull(Utils.getResult(""));
        assertNull(Utils.getResult("[]"));
        assertNull(Utils.getResult("<html>server error</html>"));
    }
}
