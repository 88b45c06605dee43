package com.dalsalio.TrustDefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternalServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private IBinder bind() {
        return Robolectric.setupService(InternalService.class).onBind(new Intent());
    }

    @Test
    public void getResultsAnswersWithTheRequestedPathsThatExist() throws Exception {
        String present = folder.newFile("present").getPath();
        String absent = new File(folder.getRoot(), "absent").getPath();
        IInternalService service = IInternalService.Stub.asInterface(bind());

        assertEquals(Collections.singletonList(present), service.getResults(Arrays.asList(present, absent)));
        assertEquals(Collections.emptyList(), service.getResults(Collections.singletonList(absent)));
        assertNull(service.getResults(Collections.<String>emptyList()));
    }

    @Test
    public void getResultsGoesThroughOnTransact() throws Exception {
        String present = folder.newFile("present").getPath();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("");
        data.writeStringList(Collections.singletonList(present));
        bind().transact(IInternalService.Stub.TRANSACTION_getResults, data, reply, 0);
        reply.readException();
        List<String> result = reply.createStringArrayList();
        assertEquals(Collections.singletonList(present), result);
    }
}
