/* Stand-in for the maker's remote SMS service (not reachable here), served over Motan by
   StandInServer: messages go to an outbox file instead of phones. */
package com.jalnoza.stubs.server;

import com.jalvivia.common.api.Response;
import com.jalvivia.msg.ro.SingleSmsSendRequestRO;
import com.jalvivia.msg.sms.SmsMsgService;

import java.nio.file.Path;

/**
 * Appends each message as one line (phone, bizCode, params) to sms-outbox.txt.
 */
public class SmsStandIn implements SmsMsgService {

    private final Path outbox;

    public SmsStandIn(Path data) {
        this.outbox = data.resolve("sms-outbox.txt");
    }

    @Override
    public Response<Boolean> send(SingleSmsSendRequestRO request) {
        StandInServer.append(outbox, request.getPhone() + "\t" + request.getBizCode() + "\t" + request.getReplaceParam());
        return Response.ok(true);
    }
}
