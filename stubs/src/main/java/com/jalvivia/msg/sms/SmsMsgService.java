/* Stand-in for the maker's message-service client (not served by any registry): the remote SMS
   service interface. */
package com.jalvivia.msg.sms;

import com.jalvivia.common.api.Response;
import com.jalvivia.msg.ro.SingleSmsSendRequestRO;

public interface SmsMsgService {

    Response<Boolean> send(SingleSmsSendRequestRO request);
}
