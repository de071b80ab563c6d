/*
 * Calls the application's HTTP routes through TestRestTemplate on the random port and checks the
 * rows and files each route leaves. The routes act on fixed user codes, so the tests use the same
 * constants. Each test first calls reset to drop rows from earlier runs, then inserts with
 * JdbcTemplate only the rows a route needs. Effects outside the database are read back too: quota
 * submissions from risk-quota-requests.txt under FeatureFrozenQuotaFacadeTest.standInData(), Zhima
 * scores from PlatformSubscriptionService, and fingerprint uploads by fetching the stored URL.
 */
package com.jalvivia.xjd.user.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalnoza.user.UserServiceApplication;
import com.jalnoza.user.facade.FeatureFrozenQuotaFacadeTest;
import com.zenvilix.client.service.v1.PlatformSubscriptionService;
import com.zenvilix.domain.enums.ProductTypeEnum;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.client.RestTemplate;

/**
 * Each HTTP route of OkController and FingerPrintInfoController, called on the running application
 * over HTTP, on rows the test writes for the user codes the routes name; the risk platform and the
 * OSS store are the stand-in server's.
 */
@SpringBootTest(classes = UserServiceApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RoutesTest {

    /**
     * These must match the codes that the routes act on, since a route takes no user code from the
     * request.
     */
    private static final String QUOTA_USER = "2017101999000000017000";
    private static final String INIT_USER = "20171212dmc";
    private static final String BEHAVIOR_USER = "2017102099000000000201";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PlatformSubscriptionService platformSubscriptionService;

    @Test
    void okAnswers() {
        assertEquals("xjd user server is ok", get("/ok"));
    }

    @Test
    void quotaOfACompleteUserIsSubmittedToTheRiskPlatform() throws IOException {
        // Clears earlier quota rows, so the zero-row check below starts from nothing.
        reset(QUOTA_USER);
        // The access row links the user to customer "C" + code, and the user insert that follows
        // creates that customer with its name, identity number and mobile.
        access(QUOTA_USER, "13900000017", "1", "C" + QUOTA_USER);
        jdbc.update("INSERT INTO user (customer_code, name, identity_no, mobile, app_code, biz) VALUES (?, 'Li Lei', '110101199001011234', '13900000017', '1', 1)",
                "C" + QUOTA_USER);
        // Each statement fills one profile table keyed by QUOTA_USER, so the user counts as
        // complete for the quota route.
        for (String sql : new String[] {
                "INSERT INTO user_base (user_code, education, married_status) VALUES (?, 1, 1)",
                "INSERT INTO user_base_resident (user_code, address, province_id, city_id, duration) VALUES (?, 'addr', 1, 1, 1)",
                "INSERT INTO user_base_contact (user_code) VALUES (?)",
                "INSERT INTO user_base_work (user_code, company_name, career_type, salary) VALUES (?, 'co', 1, 1)",
                "INSERT INTO user_auth_bank (user_code, card_no, status, is_default) VALUES (?, '6222', 1, 1)",
                "INSERT INTO user_contact_emergency (user_code, family_mobile, friend_mobile) VALUES (?, '1', '2')",
                "INSERT INTO user_contact_carrier (user_code, carrier_url) VALUES (?, 'http://oss/carrier')"}) {
            jdbc.update(sql, QUOTA_USER);
        }
        // A submission line is user code, mobile, name, identity number and product, separated by
        // tabs; counting matches before and after keeps lines from earlier runs from passing the
        // test.
        String request = QUOTA_USER + "\t13900000017\tLi Lei\t110101199001011234\tYOUQIAN_APP";
        long before = riskRequests().stream().filter(request::equals).count();

        assertEquals("ok", get("/quota"));

        // Exactly one more matching line means the route submitted once.
        assertEquals(before + 1, riskRequests().stream().filter(request::equals).count());
        // the risk branch only submits: no quota row is stored for the category
        assertEquals(0, count("SELECT COUNT(*) FROM user_quota WHERE user_code = ?", QUOTA_USER));

        // a rejection of this month holds the next evaluation back
        jdbc.update("INSERT INTO user_quota (user_code, category_code, status) VALUES (?, 'qsyqall', 1)", QUOTA_USER);
        // With the qsyqall row present, the count stays at before + 1, so the second call
        // submitted nothing.
        assertEquals("ok", get("/quota"));
        assertEquals(before + 1, riskRequests().stream().filter(request::equals).count());
    }

    @Test
    void zmScoreFillsTheScoreOfEveryZhimaRowWithAnOpenIdPageByPage() {
        // 500 rows without an open_id share one unique user code, so they can be counted and then
        // deleted together.
        String filler = "zmfill" + System.nanoTime();
        List<Object[]> rows = new ArrayList<>(Collections.nCopies(500, new Object[] {filler}));
        jdbc.batchUpdate("INSERT INTO user_auth_zhima (user_code) VALUES (?)", rows);
        String openId = "open" + System.nanoTime();
        jdbc.update("INSERT INTO user_auth_zhima (user_code, open_id) VALUES (?, ?)", "zm" + openId, openId);
        // The platform's score for this open id is fetched first, and after the route the row must
        // hold the same value.
        Integer expected = platformSubscriptionService.zmxyScoreSubscription(ProductTypeEnum.YOUQIAN_QUOTA, openId).getScore();
        assertNotNull(expected);

        assertEquals("ok", get("/zmScore"));

        assertEquals(expected, jdbc.queryForObject("SELECT score FROM user_auth_zhima WHERE open_id = ?", Integer.class, openId));
        // rows without an openId are not sent to the platform and keep no score
        assertEquals(0, count("SELECT COUNT(*) FROM user_auth_zhima WHERE user_code = ? AND score IS NOT NULL", filler));
        // Removes the filler rows so later runs do not page through them again.
        jdbc.update("DELETE FROM user_auth_zhima WHERE user_code = ?", filler);
    }

    @Test
    void test2AnswersTheUserCodeAndItsZhimaScore() {
        reset(QUOTA_USER);
        // The route joins user code and score with no separator, giving QUOTA_USER followed by
        // 688.
        jdbc.update("INSERT INTO user_auth_zhima (user_code, open_id, score) VALUES (?, 'open-test2', 688)", QUOTA_USER);

        assertEquals(QUOTA_USER + "688", get("/test2"));
    }

    @Test
    void testinitGivesTheUserACustomerThenRenamesIt() {
        // With no access row left, the inserted one starts with a null customer code, so the first
        // call must create the customer.
        reset(INIT_USER);
        access(INIT_USER, "13900001212", "1", null);

        assertEquals("ok", get("/testinit"));

        // The route sets the customer code to the user code itself and copies the access mobile
        // into the new customer row.
        assertEquals(INIT_USER, jdbc.queryForObject("SELECT customer_code FROM user_access WHERE user_code = ?", String.class, INIT_USER));
        Map<String, Object> customer = jdbc.queryForMap("SELECT name, identity_no, mobile FROM user WHERE customer_code = ?", INIT_USER);
        assertEquals("dmc5", customer.get("name"));
        assertEquals("330123123123123", customer.get("identity_no"));
        assertEquals("13900001212", customer.get("mobile"));

        // a user who has a customer keeps it and gets the name again
        jdbc.update("UPDATE user SET name = 'renamed' WHERE customer_code = ?", INIT_USER);
        assertEquals("ok", get("/testinit"));
        assertEquals("dmc5", jdbc.queryForObject("SELECT name FROM user WHERE customer_code = ?", String.class, INIT_USER));
        // Still one customer row, so the second call updated rather than inserted.
        assertEquals(1, count("SELECT COUNT(*) FROM user WHERE customer_code = ?", INIT_USER));
    }

    @Test
    void testauthRecordsTheConsentOnce() {
        reset(INIT_USER);

        // Two calls followed by a count of one show that a repeat call adds no second consent row.
        assertEquals("ok", get("/testauth"));
        assertEquals("ok", get("/testauth"));

        assertEquals(1, count("SELECT COUNT(*) FROM user_auth_credit WHERE user_code = ?", INIT_USER));
    }

    @Test
    void testsaveStoresTheRegisterRowOnce() {
        reset(BEHAVIOR_USER);
        access(BEHAVIOR_USER, "13900000201", "5", null);

        assertEquals("ok", get("/testsaveUserBehaviorServiceFacade"));
        assertEquals("ok", get("/testsaveUserBehaviorServiceFacade"));

        // queryForMap fails unless exactly one row matches, so this also checks that the second
        // call stored no duplicate.
        Map<String, Object> behavior = jdbc.queryForMap("SELECT channel_code, is_new_add FROM user_behavior WHERE user_code = ?", BEHAVIOR_USER);
        assertEquals("lsdzz", behavior.get("channel_code"));
        assertEquals(1, behavior.get("is_new_add"));
    }

    @Test
    void testupdateSetsOnlyTheFaceFlag() {
        reset(BEHAVIOR_USER);
        access(BEHAVIOR_USER, "13900000201", "5", null);
        // Starts with loan_status 0 and info_over_status unset, so the checks show that the route
        // touched only the face flag.
        jdbc.update("INSERT INTO user_behavior (user_code, channel_code, loan_status) VALUES (?, 'lsdzz', 0)", BEHAVIOR_USER);

        assertEquals("ok", get("/testupdateUserBehaviorServiceFacade"));

        Map<String, Object> behavior = jdbc.queryForMap("SELECT user_face_over_status, loan_status, info_over_status FROM user_behavior WHERE user_code = ?", BEHAVIOR_USER);
        assertEquals(1, behavior.get("user_face_over_status"));
        assertEquals(0, behavior.get("loan_status"));
        assertNull(behavior.get("info_over_status"));
    }

    @Test
    void moveUploadsTheFingerprintToTheStoreAndKeepsItsUrl() {
        // A nanoTime value makes the content unique, which also lets the next query find this
        // row's id.
        String content = "{\"fingerprint\":\"" + System.nanoTime() + "\"}";
        jdbc.update("INSERT INTO user_behavior_device_shumei (user_code, smid, fingerprint_info) VALUES ('fp', 'smid', ?)", content);
        Long id = jdbc.queryForObject("SELECT id FROM user_behavior_device_shumei WHERE fingerprint_info = ?", Long.class, content);

        // the job waits for every upload, so a failed one would hold the request forever
        assertEquals("ok", assertTimeoutPreemptively(Duration.ofSeconds(60), () -> get("/fingerprintinfo/move")));

        // After the move the JSON column is empty and the URL names the row id plus a number under
        // fingerprintData.
        Map<String, Object> row = jdbc.queryForMap("SELECT fingerprint_info, fingerprint_info_url FROM user_behavior_device_shumei WHERE id = ?", id);
        assertNull(row.get("fingerprint_info"));
        String url = (String) row.get("fingerprint_info_url");
        assertTrue(url.matches(".*/fingerprintData/fingerprintData_" + id + "_\\d+\\.json"), url);
        // Fetching the URL with a plain RestTemplate must return the exact JSON that was inserted.
        assertEquals(content, new RestTemplate().getForObject(url, String.class));
    }

    /**
     * TestRestTemplate resolves the relative path against the random port.
     */
    private String get(String path) {
        return rest.getForObject(path, String.class);
    }

    private int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    /**
     * biz is fixed at 1; a null customerCode leaves the user without a customer.
     */
    private void access(String userCode, String mobile, String appCode, String customerCode) {
        jdbc.update("INSERT INTO user_access (user_code, mobile, app_code, biz, customer_code) VALUES (?, ?, ?, 1, ?)",
                userCode, mobile, appCode, customerCode);
    }

    /**
     * An absent file gives an empty list, so the before count is 0 on a first run.
     */
    private List<String> riskRequests() throws IOException {
        Path file = FeatureFrozenQuotaFacadeTest.standInData().resolve("risk-quota-requests.txt");
        return Files.exists(file) ? Files.readAllLines(file) : Collections.emptyList();
    }

    /** Removes the rows earlier runs left for a user code the routes name. */
    private void reset(String userCode) {
        // Every table here is keyed by user_code; user is keyed by customer_code and is handled
        // after the loop.
        for (String table : new String[] {"user_access", "user_base", "user_base_resident", "user_base_contact",
                "user_base_work", "user_auth_bank", "user_auth_zhima", "user_auth_credit", "user_contact_carrier",
                "user_contact_emergency", "user_quota", "user_behavior"}) {
            jdbc.update("DELETE FROM " + table + " WHERE user_code = ?", userCode);
        }
        // Both the plain code (used by testinit) and the "C" + code (used by the quota test) are
        // removed.
        jdbc.update("DELETE FROM user WHERE customer_code IN (?, ?)", userCode, "C" + userCode);
    }
}
