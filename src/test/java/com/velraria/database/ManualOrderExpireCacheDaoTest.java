/*
 * One Robolectric test runs the suspending ManualOrderExpireCacheDao from Java through the suspend
 * helper. It clears the table, inserts one entity, reads it back, deletes it and reads again, so
 * the asserted sizes depend only on calls made inside the test.
 */
package com.velraria.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velraria.database.daos.ManualOrderExpireCacheDao;
import com.velraria.database.entities.ManualOrderExpireCacheEntity;
import com.velraria.extras.AppDatabase;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manual order expire cache stores, reads and deletes ticket numbers. The DAO is suspending,
 * so each call runs in runBlocking on the io scheduler (Room refuses the main thread).
 */
@RunWith(RobolectricTestRunner.class)
public class ManualOrderExpireCacheDaoTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T suspend(Function2<CoroutineScope, Continuation, Object> block) {
        // Each DAO method is called from Java by handing it the coroutine's continuation, and
        // runBlocking waits for it to finish. blockingGet then waits for the io thread and
        // rethrows any failure, and the unchecked cast to T is only tested where the caller uses
        // the result.
        return Single.fromCallable(() -> (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> block.invoke(scope, cont))).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void manualOrderExpireCacheStoresAndReads() {
        ManualOrderExpireCacheDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
                .manualOrderExpireCacheDao();
        // Clearing the table first keeps the single-row assertion below independent of whatever
        // the shared database instance already holds.
        suspend((scope, cont) -> dao.deleteAll(cont));
        suspend((scope, cont) -> dao.insert(new ManualOrderExpireCacheEntity("TKT-1"), cont));
        List<ManualOrderExpireCacheEntity> all = suspend((scope, cont) -> dao.getAll(cont));
        assertEquals(1, all.size());
        assertEquals("TKT-1", all.get(0).getTicketNumber());
        // Deletes the entity exactly as it was read back from the database, rather than building a
        // new one.
        suspend((scope, cont) -> dao.delete(all.get(0), cont));
        // The cast gives the generic helper a target type; without it T would be inferred as
        // Object and isEmpty would not be available.
        assertTrue(((List<?>) suspend((scope, cont) -> dao.getAll(cont))).isEmpty());
    }
}
