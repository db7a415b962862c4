/*
 * Static helpers for Records rows through the greenDAO session. The session is fetched once, when
 * the class loads, so App.getDaoSession must already return a session before first use.
 */
package com.mirilin.document.util;

import com.mirilin.document.App;
import com.mirilin.document.entity.Records;
import com.mirilin.document.entity.dao.DaoSession;
import com.mirilin.document.entity.dao.RecordsDao;

import java.util.List;

public class DB {

    private static DaoSession daoSession = App.getDaoSession();

    /**
     * insertOrReplace overwrites a row that has the same key. A null argument is ignored.
     */
    public static void saveOrUpdate(Records records){

        if (records != null && daoSession.insertOrReplace(records) > 0) {
            System.out.println("数据插入成功");
        }
    }

    public static void deleteById(Long id){
        try {
            // The bulk delete leaves any Records objects already cached in the session attached.
            // Exceptions are printed, not thrown.
            daoSession.queryBuilder(Records.class).where(RecordsDao.Properties.Id.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
            System.out.println("删除成功");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static List<Records> findAll(){
        // The OR with isNull keeps rows without a VideoId, which a notEq comparison alone would
        // drop. The "temp" rows are excluded, and the rest are ordered newest Modify first.
        return daoSession.queryBuilder(Records.class).whereOr(RecordsDao.Properties.VideoId.notEq("temp"), RecordsDao.Properties.VideoId.isNull()).orderDesc(RecordsDao.Properties.Modify).list();
    }

    public static Records findOne(String videoId){
        // Returns the most recently modified row whose VideoId is "temp", or null when there is
        // none.
        List<Records> records = daoSession.queryBuilder(Records.class).where(RecordsDao.Properties.VideoId.eq("temp")).orderDesc(RecordsDao.Properties.Modify).list();
        Records record = null;
        if (records.size() > 0){
            record = records.get(0);
        }
        return record;
    }

    /**
     * Returns the first row with that id, or null.
     */
    public static Records findById(Long id){
        List<Records> records = daoSession.queryBuilder(Records.class).where(RecordsDao.Properties.Id.eq(id)).list();
        Records record = null;
        if (records.size() > 0){
            record = records.get(0);
        }
        return record;
    }


}
