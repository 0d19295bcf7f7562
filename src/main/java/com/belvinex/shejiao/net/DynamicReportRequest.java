package com.belvinex.shejiao.net;

import com.belvinex.shejiao.net.base.BaseRequest;

import java.util.HashMap;
import java.util.Map;

// Reports a dynamic with a reason; the reply's msg is shown to the user.
public abstract class DynamicReportRequest extends BaseRequest<Object> {
    public void request(int dynamicId, String reason) {
        // The reason text is sent as is. BaseRequest URL-encodes both fields.
        Map<String, String> form = new HashMap<>();
        form.put("dynamic_id", String.valueOf(dynamicId));
        form.put("reason", reason);
        post("dynamic/report", form, Object.class);
    }
}
