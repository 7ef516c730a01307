/*
 * Supplies the concrete database, where each of the four DAO accessors reads a LazyHolder built
 * from a DaoFactory. A DAO is therefore made on first use and then served from its holder. The
 * byte passed to each DaoFactory selects which DAO it builds, and the accessors cast each holder's
 * value to a fixed type, so the selector order and the casts must stay in step. The remaining
 * overrides describe the database to its base class: six table names, an empty list and set, and
 * two equal maps keying each DAO class to an empty list.
 */
package com.obvivan.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BookDao;
import unnamed.BookDatabaseSchema;
import unnamed.BookmarkDao;
import unnamed.DaoFactory;
import unnamed.DatabaseTx;
import unnamed.SyncWaitingDao;
import unnamed.i93;
import unnamed.LazyHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LibreraDatabase_Impl extends LibreraDatabase {
    public static final int COMPANION;
    /**
     * Selectors 0 to 3 are paired with BookDao, DatabaseTx, BookmarkDao and SyncWaitingDao in that
     * order, matching the casts in the accessors below.
     */
    public final LazyHolder bookDaoLazy = new LazyHolder(new DaoFactory(this, (byte) 0));
    public final LazyHolder pdfAnnotationDaoLazy = new LazyHolder(new DaoFactory(this, (byte) 1));
    public final LazyHolder bookmarkDaoLazy = new LazyHolder(new DaoFactory(this, (byte) 2));
    public final LazyHolder syncWaitingDaoLazy = new LazyHolder(new DaoFactory(this, (byte) 3));

    static {
        COMPANION = 0;
    }

    @Override
    public final BookDatabaseSchema c() {
        return new BookDatabaseSchema(this);
    }

    @Override
    public final i93 b() {
        // Passes this database, two fresh empty maps and the six table names, in this order.
        return new i93(this, new LinkedHashMap(), new LinkedHashMap(), "BOOK", "BOOK_STATE", "BOOK_TAG", "BOOKMARK", "PDF_ANNOTATION", "SYNC_WAITING");
    }

    @Override
    public final List a(LinkedHashMap autoMigrationSpecs) {
        return (List)(new ArrayList());
    }

    @Override
    public final Set e() {
        return (Set)(new LinkedHashSet());
    }

    @Override
    public final Map f() {
        Map map = new LinkedHashMap<>();
        KClass bookDaoClass = Reflection.getOrCreateKotlinClass(BookDao.class);
        // One empty list instance is reused as the value for all four keys.
        List empty = CollectionsKt.emptyList();
        map.put(bookDaoClass, empty);
        map.put(Reflection.getOrCreateKotlinClass(DatabaseTx.class), empty);
        map.put(Reflection.getOrCreateKotlinClass(BookmarkDao.class), empty);
        map.put(Reflection.getOrCreateKotlinClass(SyncWaitingDao.class), empty);
        return map;
    }

    @Override
    public final BookDao bookDao() {
        return (BookDao)this.bookDaoLazy.getValue();
    }

    @Override
    public final DatabaseTx pdfAnnotationDao() {
        return (DatabaseTx)this.pdfAnnotationDaoLazy.getValue();
    }

    @Override
    public final BookmarkDao bookmarkDao() {
        return (BookmarkDao)this.bookmarkDaoLazy.getValue();
    }

    @Override
    public final SyncWaitingDao syncWaitingDao() {
        return (SyncWaitingDao)this.syncWaitingDaoLazy.getValue();
    }

    @Override
    public final Map g() {
        // Builds the same four entries as f, as a new map on each call.
        Map map = new LinkedHashMap<>();
        KClass bookDaoClass = Reflection.getOrCreateKotlinClass(BookDao.class);
        List empty = CollectionsKt.emptyList();
        map.put(bookDaoClass, empty);
        map.put(Reflection.getOrCreateKotlinClass(DatabaseTx.class), empty);
        map.put(Reflection.getOrCreateKotlinClass(BookmarkDao.class), empty);
        map.put(Reflection.getOrCreateKotlinClass(SyncWaitingDao.class), empty);
        return map;
    }
}
