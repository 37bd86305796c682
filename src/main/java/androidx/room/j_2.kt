/*
 * Reads the ids of tables marked invalidated = 1 in room_table_modification_log and passes that
 * set to every observer of the wrapped InvalidationTracker. run() is the entry point: under the
 * database close lock it consumes the tracker's pendingRefresh flag, opens a non-exclusive
 * transaction and calls a(). a() queries the log and runs the tracker's cleanupStatement only when
 * ids were found. Observers in observerMap are notified after the lock is released, and only if
 * the set is not empty.
 */
package androidx.room

import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.locks.Lock

/**
 * A runnable that collects the invalidated table ids and notifies the observers.
 *
 * 检查是否需要刷新查询的 Runnable。
 *
 * @property a The [InvalidationTracker] instance.
 *                   对应的 InvalidationTracker。
 *
 * @see Room 内部使用的数据库表变更监听机制的一部分。
 */
class j_2(@JvmField val a: InvalidationTracker) : Runnable {

  /**
   * Adds column 0 of each matching row to a HashSet, so a repeated id is kept once; with no
   * matching rows it returns an empty set and runs no cleanup.
   */
  fun a(): Set<Int> {
    val tracker = this.a
    val invalidatedTableIds = HashSet<Int>()

    // 在一个 Use-block 数据库查询：使用 SimpleSQLiteQuery 拉取被标记为已失效的表 ID。
    tracker.database.query(SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")).use { cursor ->
      while (cursor.moveToNext()) {
        // 表 ID 位于 cursor 的第一个字段（索引 0）
        invalidatedTableIds.add(cursor.getInt(0))
      }
    }

    val tableIds: Set<Int> = invalidatedTableIds

    // 若存在失效表，执行清理语句
    if (tableIds.isNotEmpty()) {
      val statement = tracker.cleanupStatement
      if (statement == null) {
        throw IllegalStateException("Required value was null.")
      }

      val cleanupStatement = tracker.cleanupStatement ?: throw IllegalArgumentException("Required value was null.")
      cleanupStatement.executeUpdateDelete()
    }

    return tableIds
  }

  override fun run() {
    // The close lock is held for the whole check and released in finally, including on the early
    // returns below.
    val lock: Lock = a.database.getCloseLock()
    lock.lock()
    var invalidatedTableIds: Set<Int> = emptySet()

    try {
      // 1. 检查 Tracker 是否已完成初始化
      if (!a.ensureInitialization()) return
      // 2. 尝试将 pendingRefresh 从 true 设为 false（保证只有一个线程执行）
      if (!a.pendingRefresh.compareAndSet(true, false)) return
      // 3. 如果处于事务中则不执行刷新
      if (a.database.inTransaction()) return
      // 4. 获取可写数据库
      val writableDB: SupportSQLiteDatabase = a.database.openHelper.writableDatabase

      // The query and the cleanup commit together; endTransaction in finally runs even if a()
      // throws.
      writableDB.beginTransactionNonExclusive()
      try {
        invalidatedTableIds = a()
        writableDB.setTransactionSuccessful()
      } finally {
        writableDB.endTransaction()
      }
    } catch (t: Throwable) {
      val errorMsg = "Cannot run invalidation tracker. Is the db closed?"
      // Only these two exception types are logged and turned into an empty set, so no observer is
      // notified; any other throwable propagates after the lock is released.
      when (t) {
        is IllegalStateException -> {
          Log.e("ROOM", errorMsg, t)
          invalidatedTableIds = emptySet()
        }
        is SQLiteException       -> {
          Log.e("ROOM", errorMsg, t)
          invalidatedTableIds = emptySet()
        }
        is Exception             -> throw t
        else                     -> throw t
      }
    } finally {
      // 无论是否成功，都要释放锁
      lock.unlock()
    }

    // 通知观察者（observers）刷新——若有失效的表 ID
    if (invalidatedTableIds.isNotEmpty()) {
      // Each observer receives the same id set, and the lock on observerMap holds changes to the
      // map back until all of them have been called.
      synchronized(a.observerMap) {
        a.observerMap.forEach { entry -> entry.value.notifyByTableInvalidStatus(invalidatedTableIds) }
      }
    }
  }
}
