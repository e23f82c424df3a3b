/*
 * Implements MeasurementApi by forwarding every call to the one f1_2 held in service. Methods with
 * no result build a task object (j1_2, r1_2, h1_2 or l1_2) from the service and their arguments,
 * then pass it to service.f. The four string getters instead create an r0_2 holder, send an m1_2
 * carrying that holder through service.f, then read the holder with result.m and convert the value
 * through r0_2.o to String. getTime, getConditionalUserProperties, getMaxUserProperties and
 * getUserProperties call a service method directly and return its value unchanged.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.r1_2;

import java.util.List;
import java.util.Map;

import measurement.MeasurementApi;

public final class MeasurementBridge implements MeasurementApi {
    /**
     * Set once by the constructor and used by every method; it is both the receiver of f and the
     * first argument of each task object built here.
     */
    public final f1_2 service;

    public MeasurementBridge(f1_2 service){
        this.service = service;
    }

    @Override
    public long getTime() {
        return this.service.b();
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        f1_2 service = this.service;
        service.f(new j1_2(service, origin, name, params, 1));
    }

    @Override
    public String getAppInstanceId() {
        f1_2 service = this.service;
        r0_2 result = new r0_2();
        service.f(new m1_2(service, result, 0));
        // Reads the holder with 50, while the other three string getters pass 500; the m1_2 int
        // argument, 0 here, is what sets this request apart from theirs (1, 2 and 4).
        return (String) r0_2.o(result.m(50L), String.class);
    }

    @Override
    public void setConditionalUserProperty(String origin, String name, Bundle value) {
        f1_2 service = this.service;
        // Same dispatch path as logEvent, with true fixed as the last r1_2 argument.
        service.f(new r1_2(service, origin, name, value, true));
    }

    @Override
    public List getConditionalUserProperties(String str, String str2) {
        return this.service.d(str, str2);
    }

    @Override
    public int getMaxUserProperties(String str) {
        return this.service.a(str);
    }

    @Override
    public String getGmpAppId() {
        f1_2 service = this.service;
        r0_2 result = new r0_2();
        service.f(new m1_2(service, result, 2));
        return (String) r0_2.o(result.m(500L), String.class);
    }

    @Override
    public String getCurrentScreenName() {
        f1_2 service = this.service;
        r0_2 result = new r0_2();
        service.f(new m1_2(service, result, 4));
        return (String) r0_2.o(result.m(500L), String.class);
    }

    @Override
    public Map getUserProperties(String str, String str2, boolean z) {
        return this.service.e(str, str2, z);
    }

    @Override
    public void setDefaultEventParameters(Bundle bundle) {
        f1_2 service = this.service;
        service.f(new h1_2(service, bundle, 0));
    }

    @Override
    public void setUserId(String str) {
        f1_2 service = this.service;
        // setUserId and clearUserProperty build the same l1_2 type and differ only in its last
        // argument, 0 here and 1 there.
        service.f(new l1_2(service, str, 0));
    }

    @Override
    public String getCurrentScreenClass() {
        f1_2 service = this.service;
        r0_2 result = new r0_2();
        service.f(new m1_2(service, result, 1));
        return (String) r0_2.o(result.m(500L), String.class);
    }

    @Override
    public void clearUserProperty(String str) {
        f1_2 service = this.service;
        service.f(new l1_2(service, str, 1));
    }

}
