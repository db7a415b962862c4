/*
 * Persistence helpers over greenDAO for two tables. VideoBean rows are identified by videoId
 * together with type, for example "collect", and StudyBean rows group videos by category and carry
 * a read flag. Some methods take the session as a parameter and others fetch it from
 * App.getDaoSession. All queries join their where clauses with AND.
 */
package com.mirilin.document.util;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.mirilin.document.App;
import com.mirilin.document.entity.VideoBean;
import com.mirilin.document.entity.collection.StudyBean;
import com.mirilin.document.entity.dao.DaoSession;
import com.mirilin.document.entity.dao.StudyBeanDao;
import com.mirilin.document.entity.dao.VideoBeanDao;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DbUtil {

    /**
     * Upserts by the (videoId, type) pair. It loads every VideoBean row and scans for a match. On
     * a match, the new bean takes the old row's id and update overwrites every column, including a
     * fresh update time. Otherwise it inserts a new row, and insert's returned row id decides the
     * success or failure log. A null bean is ignored, and exceptions are printed.
     */
    public static void insert(DaoSession daoSession, VideoInfoBean bean, String type) {

        if (bean != null) {
            try {
                List<VideoBean> lis = daoSession.queryBuilder(VideoBean.class).list();
                VideoBean videoBean = new VideoBean();
                videoBean.setVideoId(bean.getVideoId());
                videoBean.setImg(bean.getCoverImage());
                videoBean.setTitle(bean.getTitle());
                videoBean.setType(type);
                videoBean.setViews(bean.getUpVote());
                videoBean.setUpdate(new Date());
                videoBean.setPath(bean.getLink());
                videoBean.setCategoryId(bean.getCategoryId());
                //是否重复保存
                for (VideoBean temp : lis) {
                    if (temp.getVideoId().equals(bean.getVideoId()) && temp.getType().equals(type)) {
                        Log.e("DbUtil", "insert: 数据已存在");
                        videoBean.setId(temp.getId());
                        daoSession.update(videoBean);
                        return;
                    }
                }
                //存储到数据库
                long id = daoSession.insert(videoBean);
                if (id > 0) {
                    Log.e("DbUtil", "insert: 记录插入成功");
                } else {
                    Log.e("DbUtil", "insert: 记录插入失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * True when at least one row has both this videoId and this type.
     */
    public static boolean exists(String videoId, String type) {
        DaoSession daoSession = App.getDaoSession();
        List<VideoBean> lis = daoSession.queryBuilder(VideoBean.class)
                .where(VideoBeanDao.Properties.VideoId.eq(videoId))
                .where(VideoBeanDao.Properties.Type.eq(type)).list();
        return lis.size() > 0;
    }

    public static List<VideoBean> findAllByType(DaoSession daoSession, String type) {
        // Newest update time first.
        return daoSession.queryBuilder(VideoBean.class).where(VideoBeanDao.Properties.Type.eq(type)).orderDesc(VideoBeanDao.Properties.Update).list();
    }

    public static void deleted(DaoSession daoSession, VideoBean videoBean) {

        daoSession.delete(videoBean);
    }

    /**
     * Removes only the "collect" rows for this videoId, so rows of other types for the same video
     * stay.
     */
    public static void deleteByCollect(DaoSession daoSession, VideoInfoBean bean) {
        try {

            List<VideoBean> videoBeans = daoSession.queryBuilder(VideoBean.class)
                    .where(VideoBeanDao.Properties.VideoId.eq(bean.getVideoId()))
                    .where(VideoBeanDao.Properties.Type.eq("collect")).list();
            if (videoBeans.size() > 0) {
                for (VideoBean videoBean : videoBeans) {
                    daoSession.delete(videoBean);
                    Log.e("DbUtil", "insert: 数据删除成功");
                }


            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only the row with type "INDEX" for the category.
     */
    public static boolean stuExists(String categoryId) {
        DaoSession daoSession = App.getDaoSession();
        List<StudyBean> lis = daoSession.queryBuilder(StudyBean.class)
                .where(StudyBeanDao.Properties.CategoryId.eq(categoryId))
                .where(StudyBeanDao.Properties.Type.eq("INDEX")).list();
        return lis.size() > 0;
    }

    /**
     * Inserts a new unread row stamped with the current time. It does not look for an existing row
     * first.
     */
    public static void saveStu(VideoInfoBean videoInfoBean, String categoryId,String categoryTitle, String type,
                               Integer total) {
        StudyBean studyBean = new StudyBean();
        studyBean.setCategoryId(categoryId);
        studyBean.setLink(videoInfoBean.getLink());
        studyBean.setTitle(videoInfoBean.getTitle());
        studyBean.setImg(videoInfoBean.getCoverImage());
        studyBean.setTotal(total);
        studyBean.setFlag(false);
        studyBean.setType(type);
        studyBean.setCategroyTitle(categoryTitle);
        studyBean.setVideoId(videoInfoBean.getVideoId());
        studyBean.setViews(videoInfoBean.getUpVote());
        studyBean.setUpdate(new Date());

        long insert = App.getDaoSession().insert(studyBean);
        if (insert == 0) {
            System.out.println("插入失败");
        } else {
            System.out.println("插入成功");
        }
    }

    /**
     * Filters are added only for non-empty arguments. If categroyId, videoId and type are all
     * empty, the query matches every row. Only the first match is changed: it takes newVideoId
     * when that is non-empty and always takes the flag. Exceptions are logged and not rethrown.
     */
    public static void update(String categroyId, String videoId, String newVideoId, String type, boolean flag) {
        try {
            DaoSession daoSession = App.getDaoSession();
            QueryBuilder<StudyBean> builder = daoSession.queryBuilder(StudyBean.class);
            if (!StringUtils.isEmpty(categroyId)) {
                builder.where(StudyBeanDao.Properties.CategoryId.eq(categroyId));
            }

            if (!StringUtils.isEmpty(videoId)) {
                builder.where(StudyBeanDao.Properties.VideoId.eq(videoId));
            }

            if (!StringUtils.isEmpty(type)) {
                builder.where(StudyBeanDao.Properties.Type.eq(type)).list();
            }

            List<StudyBean> studyBeanList = builder.list();
            if (studyBeanList.size() > 0) {
                StudyBean studyBean = studyBeanList.get(0);
                if (!StringUtils.isEmpty(newVideoId)) { // 替换videoId
                    studyBean.setVideoId(newVideoId);
                }
                studyBean.setFlag(flag);
                daoSession.update(studyBean);
                System.out.println("更新成功");
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            System.out.println("更新失败");
        }


    }

    /**
     * Status 1 keeps unread rows, 2 keeps read rows, and any other number applies no flag filter.
     * A null status throws while unboxing in the switch, which the catch turns into an empty list.
     */
    public static List<StudyBean> findList(String categoryId, String type, Integer status) {
        List<StudyBean> lis = new ArrayList<>();
        try {
            DaoSession daoSession = App.getDaoSession();
            QueryBuilder<StudyBean> builder = daoSession.queryBuilder(StudyBean.class);
            if (!StringUtils.isEmpty(categoryId)) {
                builder.where(StudyBeanDao.Properties.CategoryId.eq(categoryId));
            }

            if (!StringUtils.isEmpty(type)) {
                builder.where(StudyBeanDao.Properties.Type.eq(type));
            }

            // The switch on the Integer unboxes it, which is why a null status ends in the catch.
            switch (status) {
                case 1://未读
                    builder.where(StudyBeanDao.Properties.Flag.eq(false));
                    break;
                case 2://已读
                    builder.where(StudyBeanDao.Properties.Flag.eq(true));
                    break;
            }

            // Returns the rows newest first; on any exception the initial empty list is returned
            // instead.
            lis = builder.orderDesc(StudyBeanDao.Properties.Update).list();
        } catch (Exception e) {
            Log.e("findList", "findList: " + e);
        }

        return lis;
    }

    /**
     * Bulk delete of the whole category. StudyBean objects already loaded in the session are not
     * detached.
     */
    public static void delStu(String categroyId) {
        DaoSession daoSession = App.getDaoSession();
        daoSession.queryBuilder(StudyBean.class)
                .where(StudyBeanDao.Properties.CategoryId.eq(categroyId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
