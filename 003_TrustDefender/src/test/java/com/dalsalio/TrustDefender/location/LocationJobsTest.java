package com.dalsalio.TrustDefender.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import com.dalsalio.TrustDefender.ContextHolder;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void boundServiceAnswersWithTheRequestedPathsThatExist() throws Exception {
        String present = folder.newFile("present").getPath();
        String absent = new File(folder.getRoot(), "absent").getPath();
        IInternalService service = IInternalService.Stub.asInterface(
                Robolectric.setupService(InternalService.class).onBind(new Intent()));
        assertEquals(Collections.singletonList(present), service.getResults(Arrays.asList(present, absent)));
        assertEquals(Collections.emptyList(), service.getResults(Collections.singletonList(absent)));
        assertNull(service.getResults(Collections.<String>emptyList()));
    }

    @Test
    public void bothScannersCountEachExecutableFileMappingOfThisProcess() throws Exception {
        int pid = (int) ProcessHandle.current().pid();
        ShadowProcess.setPid(pid);
        long others = Files.readAllLines(Paths.get("/proc/" + pid + "/maps")).stream()
                .map(line -> line.split(" +", 6))
                .filter(f -> f[1].contains("x") && !f[4].equals("0") && !f[5].startsWith("/system"))
                .count();
        MapStats first = MapsScanner.readStats();
        MapStats second = MemoryMapScanner.collectMapStats();
        assertEquals(others, first.otherCount);
        assertEquals(others, second.otherCount);
        assertEquals(0, first.systemCount);
        assertFalse(first.nativeLibraryFound);
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void displaySizeOfASmallScreen() {
        DisplaySize size = new DisplaySize(new ContextHolder(RuntimeEnvironment.getApplication()));
        assertEquals(320, size.getWidth());
        assertEquals(480, size.getHeight());
    }

    @Test
    public void statFsWrappersReadTheRegisteredVolume() {
        ShadowStatFs.registerStats("/data", 100, 20, 10);
        StatFsWrapper one = new StatFsWrapper("/data");
        StatFsWrapper2 two = new StatFsWrapper2("/data");
        assertEquals(100, one.getBlockCount());
        assertEquals(10, one.getAvailableBlocks());
        assertEquals(ShadowStatFs.BLOCK_SIZE, one.getBlockSize());
        assertEquals(100, two.getBlockCount());
        assertEquals(10, two.getAvailableBlocks());
        assertEquals(ShadowStatFs.BLOCK_SIZE, two.getBlockSize());
    }

    @Test
    public void deviceIdsFallBackToTheMeidPerSlot() throws Exception {
        TelephonyManager telephony = (TelephonyManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setImei(0, "imei-0");
        shadowOf(telephony).setMeid(1, "meid-1");
        shadowOf(telephony).setSimState(1, TelephonyManager.SIM_STATE_READY);
        assertEquals("imei-0", DeviceIds.getImeiOrMeid(telephony, 0));
        assertEquals("meid-1", DeviceIds.getImeiOrMeid(telephony, 1));
        assertEquals(TelephonyManager.SIM_STATE_READY, DeviceIds.getSimState(telephony, 1));
    }

    @Test
    public void callRecordTimesTheLastFinishedCall() {
        CallRecord record = new CallRecord();
        assertEquals(0, record.getDuration());
        record.start();
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        record.finish("done", TMXStatusCode.TMX_OK);
        assertEquals(250, record.getDuration());
        assertEquals(1, record.getCount());
    }

    @Test
    public void sdkConfigSeesAChangeInAnyValue() {
        SdkConfig config = new SdkConfig();
        config.setStartTime(1);
        config.setEndTime(2);
        config.setSdkVersion("6.1");
        config.setOptions(3);
        assertFalse(config.hasChanged(1, 2, "6.1", 3));
        assertTrue(config.hasChanged(1, 2, "6.2", 3));
        assertTrue(config.hasChanged(1, 5, "6.1", 3));
    }
}
