/*
 * Moves stored fingerprint payloads out of the device table into object storage, one page at a
 * time. For each page, rows that hold a payload but no URL are uploaded in parallel on a 20-thread
 * pool, and the page is written back once its uploads finish. UploadTask swaps the inline payload
 * for a URL made from a configured base and the generated object key. Pages run strictly one after
 * another, because the per-page latch is a shared field that the main thread replaces only after
 * the previous page's await has returned.
 */
package com.jalvivia.xjd.user.job;

import com.aliyun.oss.OSSClient;
import com.aliyun.oss.model.ObjectMetadata;
import com.ctrip.framework.apollo.Config;
import com.ctrip.framework.apollo.spring.annotation.ApolloConfig;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.xjd.user.config.ApolloConfigUtil;
import com.jalvivia.xjd.user.dao.UserBehaviorDeviceShumeiDao;
import com.jalvivia.xjd.user.entity.UserBehaviorDeviceShumeiEntity;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FingerprintInfoChangeJob {
    private static final Log LOGGER = LogFactory.getLog(FingerprintInfoChangeJob.class);

    @Autowired
    UserBehaviorDeviceShumeiDao userBehaviorDeviceShumeiDao;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    @ApolloConfig("001.FQGJ_PUBLIC")
    private Config publicConfig;

    /**
     * Rows per page; also the limit passed to selectByPage.
     */
    public Integer pageSize = 500;
    /**
     * Created per run from the row count; it is decremented once for each row and once more per
     * page, and execute awaits it before finishing.
     */
    public CountDownLatch countDownLatch;
    /**
     * Replaced for every page; tasks read this field when they finish, so it must not be replaced
     * until the current page's await has returned.
     */
    public CountDownLatch pageCountDownLatch;
    public static ReentrantLock lock = new ReentrantLock();

    public void execute() {
        LOGGER.info("##############################FingerprintInfoChangeJob start###############################");
        Long startTime = System.currentTimeMillis();
        Integer sum = userBehaviorDeviceShumeiDao.countAllEntities();
        // Example: 1201 rows with pageSize 500 gives ceil(2.402) = 3 pages, starting at offsets 0,
        // 500 and 1000.
        Integer totalPage = (int) Math.ceil(sum * 1.0 / pageSize);
        ExecutorService threads = Executors.newFixedThreadPool(20);
        countDownLatch = new CountDownLatch(sum);

        for (int i = 1; i <= totalPage; i++) {
            Long pageStartTime = System.currentTimeMillis();
            Integer startIndex = (i - 1) * pageSize;
            Map<String, Object> map = new HashMap<>();
            map.put("startIndex", startIndex);
            map.put("pageSize", pageSize);
            //第i页的数据查出来
            List<UserBehaviorDeviceShumeiEntity> list = userBehaviorDeviceShumeiDao.selectByPage(map);
            pageCountDownLatch = new CountDownLatch(list.size());
            for (UserBehaviorDeviceShumeiEntity entity : list) {
                // Rows with no payload, or already holding a URL, are counted down at once so the
                // page latch can still reach zero.
                if (entity.getFingerprintInfo() == null || entity.getFingerprintInfoUrl() != null) {
                   countDownLatch.countDown();
                   pageCountDownLatch.countDown();
                   continue;
                }
                String currentTime = System.currentTimeMillis() + "";
                String filename =
                        "fingerprintData/fingerprintData_" + entity.getId() + "_" + currentTime + ".json";
                threads.execute(new UploadTask(filename, entity));
            }
            try {
                pageCountDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Runs after the await so the batch carries the nulled payloads and new URLs set by
            // the tasks; skipped rows are written back as read.
            userBehaviorDeviceShumeiDao.batchUpdate(list);
            Long pageEndTime = System.currentTimeMillis();
            LOGGER.info("current Page is " + i + "cost time is ...." + (pageEndTime - pageStartTime));

            countDownLatch.countDown();
        }
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Long endTime = System.currentTimeMillis();
        LOGGER.info("cost time is ...." + (endTime - startTime));
        LOGGER.info("##############################FingerprintInfoChangeJob end###############################");
        threads.shutdown();
    }

    class UploadTask implements Runnable {

        String filename;

        UserBehaviorDeviceShumeiEntity entity;

        UploadTask(String filename, UserBehaviorDeviceShumeiEntity entity) {
            this.filename = filename;
            this.entity = entity;
        }

        @Override
        public void run() {
            try {
                // The object key returned by uploadFile is appended to the configured base URL;
                // the entity changes only after the upload has returned.
                String fingerprintDataUrl = apolloConfigUtil.getQsyqBaseUrl()+uploadFile(filename, entity.getFingerprintInfo());
                entity.setFingerprintInfo(null);
                entity.setFingerprintInfoUrl(fingerprintDataUrl);
            } finally {
                // A failed upload leaves the record as it was, but still counts, so the page ends.
                pageCountDownLatch.countDown();
                countDownLatch.countDown();
            }
        }
    }

    private String uploadFile(String fileName, String content) {
        // A new client is built and shut down for every upload, with endpoint, credentials and
        // bucket read from the public config namespace each time.
        OSSClient client = new OSSClient(publicConfig.getProperty("oss.endpoint", ""), publicConfig.getProperty("oss.accessKeyId", ""),
                publicConfig.getProperty("oss.accessKeySecret", ""));
        ObjectMetadata meta = new ObjectMetadata();
        // Both the length and the stream come from getBytes() with the default charset, so they
        // agree.
        meta.setContentLength(content.getBytes().length);
        try {
            client.putObject(publicConfig.getProperty("oss.qsyq.bucketName", ""), fileName, new ByteArrayInputStream(content.getBytes()), meta);
            return fileName;
        } finally {
            client.shutdown();
        }
    }
}
