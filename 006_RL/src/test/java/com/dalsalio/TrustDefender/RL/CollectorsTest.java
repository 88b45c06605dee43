package com.dalsalio.TrustDefender.RL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectorsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final TimeZone original = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(original);
    }

    private static Map<String, String> collect(Collector collector, CollectorTask task) throws Exception {
        Map<String, String> results = new HashMap<>();
        collector.collect(task, results);
        collector.putResults(results);
        return results;
    }

    @Test
    public void timeZoneCollectorReportsOffsetDaylightDifferenceAndName() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        Map<String, String> results = collect(new TimeZoneInfoCollector(1000), null);
        assertEquals("-18000000", results.get(CollectionKey.TIMEZONE_GMT_OFFSET.getKey()));
        assertEquals("3600000", results.get(CollectionKey.TIMEZONE_DST_DIFF.getKey()));
        assertEquals("America/New_York", results.get(CollectionKey.TIMEZONE_NAME.getKey()));
    }

    @Test
    public void emulatorCollectorCountsAndListsTheGivenPathsThatExist() throws Exception {
        String first = folder.newFile("a").getPath();
        String second = folder.newFile("b").getPath();
        CollectorTask.Options options = new CollectorTask.Options();
        options.emulatorPaths = Arrays.asList(first, new File(folder.getRoot(), "missing").getPath(), second);
        Map<String, String> results = collect(new EmulatorCollector(1000, false, false),
                new CollectorTask(RuntimeEnvironment.getApplication(), options));
        assertEquals("2", results.get(CollectionKey.EM_PATH_COUNT.getKey()));
        assertEquals(first + ";" + second, results.get(CollectionKey.EM_PATH_STR.getKey()));

        results = collect(new EmulatorCollector(1000, false, false),
                new CollectorTask(RuntimeEnvironment.getApplication(), new CollectorTask.Options()));
        assertNull(results.get(CollectionKey.EM_PATH_COUNT.getKey()));
    }
}
