package com.dalsalio.TrustDefender.example;

import android.content.Intent;
import com.dalsalio.TrustDefender.IInternalService;
import com.dalsalio.TrustDefender.InternalService;
import com.dalsalio.TrustDefender.TMXModuleInitializerInterface;
import java.util.Arrays;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: Android binds InternalService and asks it for results; the SDK core loads the module's
 * initializer by name. Each result, or the exception that stopped it, is printed on one line.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void start() throws Exception {
        IInternalService service = IInternalService.Stub.asInterface(
                Robolectric.setupService(InternalService.class).onBind(new Intent()));
        print("getResults", () -> service.getResults(Arrays.asList(System.getProperty("items").split(","))));

        TMXModuleInitializerInterface module = (TMXModuleInitializerInterface)
                Class.forName("com.dalsalio.TrustDefender.RL.TMXBehavioralBiometricsInitializer")
                        .getDeclaredConstructor().newInstance();
        print("getModuleVersion", module::getModuleVersion);
        print("getNativeLibName", module::getNativeLibName);
        print("initialize", module::initialize);
    }

    private static void print(String name, Callable<?> call) {
        try {
            System.out.println(name + ": " + call.call());
        } catch (Throwable t) {
            System.out.println(name + ": " + t);
        }
    }
}
