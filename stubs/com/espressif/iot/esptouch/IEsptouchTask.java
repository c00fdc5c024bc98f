// Stand-in for Espressif Esptouch (com.espressif.iot.esptouch): a provisioning run.
package com.espressif.iot.esptouch;

import java.util.List;

public interface IEsptouchTask {
    void setEsptouchListener(IEsptouchListener listener);

    void interrupt();

    List<IEsptouchResult> executeForResults(int expectTaskResultCount);
}
