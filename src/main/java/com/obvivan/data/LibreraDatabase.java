/*
 * Declares the database as an abstract subclass of e66 whose four abstract DAO accessors a
 * generated subclass fills in. It also adds a reading DAO built on demand and keeps a static table
 * of schema migration steps.
 */
package com.obvivan.data;

import unnamed.BookDao;
import unnamed.BookDbWorker;
import unnamed.BookmarkDao;
import unnamed.CoroutineTask;
import unnamed.DatabaseTx;
import unnamed.PenTabBarViewModel;
import unnamed.SyncWaitingDao;
import unnamed.e66;
import unnamed.z94;

public abstract class LibreraDatabase extends e66 {
    public abstract BookDao bookDao();
    public abstract DatabaseTx pdfAnnotationDao();
    public abstract BookmarkDao bookmarkDao();
    public abstract SyncWaitingDao syncWaitingDao();

    /** The reading-progress DAO that PageRenderTask2 writes through. */
    public PenTabBarViewModel readingDao() {
        // A new PenTabBarViewModel is created on every call, so callers never share one instance.
        return new PenTabBarViewModel(this);
    }

    // Schema migrations from version 1 up to 10.
    public static final z94[] migrations = new z94[] {
        new z94(1, 2, new BookDbWorker(2, null, (byte) 26)),
        new z94(2, 3, new BookDbWorker(2, null, (byte) 27)),
        new z94(3, 5, new BookDbWorker(2, null, (byte) 28)),
        new z94(5, 6, new BookDbWorker(2, null, (byte) 29)),
        new z94(6, 7, new CoroutineTask(2, null, (byte) 0)),
        new z94(7, 8, new CoroutineTask(2, null, (byte) 1)),
        new z94(8, 9, new CoroutineTask(2, null, (byte) 2)),
        new z94(9, 10, new CoroutineTask(2, null, (byte) 3)),
    };
}
