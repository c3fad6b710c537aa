package com.selvarel.packerp.mainguide.service;

import android.content.Context;

import com.selvarel.packerp.common.dao.db.DBHelper;
import com.selvarel.packerp.common.dao.entity.Msg;
import com.selvarel.packerp.common.dao.gen.MsgDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 *   Msg 消息
 *   消息类型的服务
 */

/**
 * 本地数据库服务，提供一些API接口，各个ui需要使用，就调用这里的API函数
 */
public class P3MsgService {
    private MsgDao msgDao;

    public P3MsgService(Context ctx) {
        DBHelper.getInstance();
        msgDao = DBHelper.getDaoSession(ctx).getMsgDao();
    }
    //加载分页的消息
    public List<Msg> loadMsg(String user_no,String msg_group,int pageno,int pageSize)
    {
        // The page size is fixed at 10 rows, while pageSize only scales the offset; for example
        // pageno 2 and pageSize 10 skip 20 rows.
        int limit_row = 10;
        int offset = pageno * pageSize;

        QueryBuilder<Msg> qb = msgDao.queryBuilder();
        // An empty msg_group means all groups for the user; a null msg_group throws here.
        if( msg_group.equals("") )
        qb.where( MsgDao.Properties.Recv_user_no.eq(user_no));
        else
            qb.where( MsgDao.Properties.Recv_user_no.eq(user_no), MsgDao.Properties.Msg_group.eq(msg_group));

        // Newest messages come first, ordered by receive time.
        List<Msg> msgs = qb.orderDesc(MsgDao.Properties.Recv_time).limit(limit_row).offset(offset).build().list();

        return msgs;
    }
    public void newMsg(Msg m)
    {
        msgDao.insert(m);
    }
    public void setMsgRead( long msgID )
    {
        List<Msg> msgs = msgDao.queryBuilder().where(MsgDao.Properties.Id.eq(msgID)).build().list();
        // An unknown id does nothing; only the first match is marked read, with 1 meaning read.
        if( msgs.size()>0 )
        {
            Msg m = msgs.get(0);
            m.setReaded(1L);
            msgDao.update(m);
        }
    }

    public void deleteMsg( long msgID )
    {
        List<Msg> msgs = msgDao.queryBuilder().where(MsgDao.Properties.Id.eq(msgID)).build().list();
        if( msgs.size()>0 )
        {
            Msg m = msgs.get(0);
            msgDao.deleteByKey(m.getId());
        }
    }
    public int queryCountNoRead( String user_no )
    {
        //消息 未读条数
        List<Msg> msgs = msgDao.queryBuilder().where( MsgDao.Properties.Recv_user_no.eq(user_no), MsgDao.Properties.Readed.eq(0) ).build().list();

        return msgs.size();
    }
}
