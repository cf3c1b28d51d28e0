/*
 * Each test calls a static method of DecathlonServiceManager, then reads through the
 * StandInBackOffice rule what reached the named receiver callback: result for an answer, error for
 * an IOException. The tests cover errors carried in a response, a stopped server, the cache kept
 * for unforced calls, the actions header, and the date parsing of OsmoseService's Gson. The plain
 * Application in @Config makes Robolectric use it in place of the app's own application class.
 */
package com.torrodex.decathlonservices;

import com.torrodex.decathlonservices.client.osmose.OsmoseService;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoreData;
import com.torrodex.decathlonservices.error.DecathlonException;
import com.torrodex.decathlonservices.manager.DecathlonServiceManager;
import com.torrodex.decathlonservices.request.osmose.ActionToTreat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The error paths and rules the library's jobs rest on: errors in a response, I/O failures, the
 * cache headers, the actions header, and the date formats of its Gson.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryErrorPathsTest {

    @Rule
    public final StandInBackOffice mBackOffice = new StandInBackOffice();

    @Test
    public void errorsInResponseReachTheCaller() throws Exception {
        // A checked request turns the errors into a DecathlonException
        DecathlonServiceManager.getStoreDetail(99, "fr", false);
        // For a checked request, the receiver gets an IOException whose cause is a
        // DecathlonException holding the server's message; that exception's own cause has the code
        // 404 as its message.
        IOException error = mBackOffice.error("onStoreInfos");
        DecathlonException cause = (DecathlonException) error.getCause();
        assertEquals("Unknown store 99", cause.getMessage());
        assertEquals("404", cause.getCause().getMessage());

        // Unchecked ones hand the answer on: the app reads success and the error code
        DecathlonServiceManager.getProductPageByEan(1, "4000000000000", false);
        // Unchecked requests deliver the response itself, with success false and the code in its
        // first error.
        ServiceResponse<Product> byEan = mBackOffice.result("onProductPageByEan");
        assertFalse(byEan.isSuccess());
        assertEquals("404", byEan.getErrors().get(0).code);

        // Product page 9 arrives as a result with no data, not as an error.
        DecathlonServiceManager.getProductPage(1, 9, false);
        assertNull(mBackOffice.<PageProduct>result("onPageProduct").getData());
    }

    @Test
    public void ioFailureReachesTheReceiverAsIOException() {
        // With the server stopped before the call, the failure reaches onCategoryList as an error.
        StandInServer.stop();
        DecathlonServiceManager.getCatalog(1, true);
        assertNotNull(mBackOffice.error("onCategoryList"));
    }

    @Test
    public void cacheHeaderKeepsAnswersForTheirPeriodUnlessForced() throws Exception {
        DecathlonServiceManager.getCatalog(1, false);
        mBackOffice.result("onCategoryList");
        // The second unforced call is answered from cache, so the server counts one request; the
        // forced call below goes to the server again, making two.
        DecathlonServiceManager.getCatalog(1, false);
        mBackOffice.result("onCategoryList");
        assertEquals(1, served("categoryList?environmentId=1"));

        DecathlonServiceManager.getCatalog(1, true);
        mBackOffice.result("onCategoryList");
        assertEquals(2, served("categoryList?environmentId=1"));
    }

    private static int served(String relativeUrl) {
        int count = 0;
        for (String request : StandInServer.getRequests()) {
            // Only exact matches count, meaning the host prefix, one space and the relative URL;
            // each repeated request adds one.
            count += request.equals("mobile.example " + relativeUrl) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void actionsHeaderReachesTheTreatment() throws Exception {
        // The actions header of the config response is parsed and handed to the treatment once, as
        // one list whose first action is update with minVersion 400.
        DecathlonServiceManager.getConfiguration("app", 300, "fr", "FR", true);
        mBackOffice.result("onConfig");
        assertEquals(1, mBackOffice.treated.size());
        List<ActionToTreat> actions = mBackOffice.treated.get(0);
        assertEquals("update", actions.get(0).getAction());
        assertEquals("400", actions.get(0).getParams().get("minVersion"));
    }

    @Test
    public void datesKeepTheirTimeAndDayOfMonth() throws Exception {
        DecathlonServiceManager.getStores(true);
        StoreData stores = mBackOffice.result("onStores");
        // The generation date parses to within a minute of now, so its time of day survives the
        // trip.
        assertTrue(Math.abs(stores.generationDate.getTime() - System.currentTimeMillis()) < 60000);

        Date text = OsmoseService.getGson().fromJson("\"Sat Apr 25 10:00:00 +0200\"", Date.class);
        // Read in GMT+02:00, the zone of the string's +0200 offset, the date keeps its month and
        // day of month; a zone far enough away could move the instant to another day.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+02:00"));
        calendar.setTime(text);
        assertEquals(Calendar.APRIL, calendar.get(Calendar.MONTH));
        assertEquals(25, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
