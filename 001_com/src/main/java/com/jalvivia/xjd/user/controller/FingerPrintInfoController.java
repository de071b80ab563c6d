/*
 * Exposes /fingerprintinfo/move, which runs the fingerprint migration job on the request thread
 * and answers "ok" after it returns.
 */
package com.jalvivia.xjd.user.controller;

import com.jalvivia.xjd.user.job.FingerprintInfoChangeJob;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/fingerprintinfo")
public class FingerPrintInfoController {
    @Autowired
    FingerprintInfoChangeJob fingerprintInfoChangeJob;

    @RequestMapping("/move")
    @ResponseBody
    public String move() {
        // Blocks until the job has gone through every page; the job reports no result, so the
        // response never reflects how many rows moved.
        fingerprintInfoChangeJob.execute();
        return "ok";
    }
}
