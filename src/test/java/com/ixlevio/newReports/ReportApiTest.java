/*
 * Tests the report endpoints of ApiService over real HTTP. Before each test a FakeBackend with
 * ReportAlertRoutes starts, and a Retrofit client with a Gson converter is built on its URL. The
 * main test chains three calls: a run request returns a token, the recent listing shows that token
 * first with its report name, and the file lookup for the token gives a rendered file whose URL
 * serves bytes starting with the PDF header. A second test expects an unknown token to give an
 * error message and no URL.
 */
package com.ixlevio.newReports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import api.ApiService;
import com.ixlevio.backend.FakeBackend;
import com.ixlevio.backend.ReportAlertRoutes;
import com.ixlevio.newReports.model.GenerateReportRequestModel;
import com.ixlevio.newReports.model.GenerateRequestResponse;
import com.ixlevio.newReports.model.RecentReportsResponse;
import com.ixlevio.newReports.model.ReportDownloadFileResponse;
import java.util.HashMap;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Report generation through the app's ApiService against the backend stand-in. */
public class ReportApiTest {
    private FakeBackend backend;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        // A new backend is made for every test and closed in tearDown, so what one test inserts is
        // not seen by the next.
        backend = FakeBackend.start().register(new ReportAlertRoutes());
        api = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void generatedMovementReportIsListedAndItsFileDownloads() throws Exception {
        HashMap<String, Object> dates = new HashMap<>();
        dates.put("start_time", 1_700_000_000L);
        dates.put("end_time", 1_700_086_400L);
        HashMap<String, Object> other = new HashMap<>();
        other.put("truck_number", List.of(1, 2));
        // The end time is 86,400 above the start time. Retrofit's body() is null on a non-2xx
        // reply, so a failed run shows up here as a NullPointerException.
        GenerateRequestResponse run = api.runAlertReport(new GenerateReportRequestModel(1, dates, other)).execute().body();
        assertNotNull(run.getToken());

        // The run just made must be at index 0, so the listing has to put the newest run first.
        RecentReportsResponse recent = api.getCustomDaysReportData(0, 50).execute().body();
        assertEquals(run.getToken(), recent.getData().get(0).getToken());
        assertEquals("Movement report", recent.getData().get(0).getReportName());

        ReportDownloadFileResponse file = api.getReportRunFile(run.getToken(), "pdf").execute().body();
        assertTrue(file.getFileRendered());
        // The download URL is fetched with a separate plain client, and try-with-resources closes
        // the response.
        try (Response pdf = new OkHttpClient().newCall(new Request.Builder().url(file.getDownloadUrl()).build()).execute()) {
            assertTrue(pdf.body().string().startsWith("%PDF"));
        }
    }

    @Test
    public void unknownRunHasNoFile() throws Exception {
        ReportDownloadFileResponse file = api.getReportRunFile("run-none", "pdf").execute().body();
        assertTrue(file.getErrorMessage() != null && file.getDownloadUrl() == null);
    }
}
