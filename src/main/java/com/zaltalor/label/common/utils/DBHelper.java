/*
 * Wraps Realm access for the app's beans behind a lazily created singleton. Every method fetches
 * the default Realm instance itself; writers make their change inside a transaction, and each
 * reader runs its query inside a begin/commit pair. Readers then either copy results out as
 * detached lists before closing Realm, or return live RealmResults or objects that stay tied to
 * the open instance. Callers should treat List returns as plain data and RealmResults returns as
 * live objects bound to the calling thread.
 */
package com.zaltalor.label.common.utils;

import com.zaltalor.label.main.bean.CategoryItemBean;
import com.zaltalor.label.main.bean.CategoryLogoItemBean;
import com.zaltalor.label.main.bean.LMProductLibBean;
import com.zaltalor.label.main.bean.LogoBean;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

public class DBHelper {
  /**
   * Created on the first getInstance call; the class keeps no other state, so the instance only
   * groups the methods.
   */
  private static DBHelper mInstance;

  private static final String TAG = "DBHelper";

  private DBHelper() {

  }

  /**
   * The outer null test skips the lock once the instance exists; the inner test stops two threads
   * that both saw null from each building one.
   */
  public static DBHelper getInstance() {
    if (mInstance == null) {
      synchronized (DBHelper.class) {
        if (mInstance == null) {
          mInstance = new DBHelper();
        }
      }
    }
    return mInstance;
  }

  /**
   * copyToRealm inserts a managed copy of bean. On any RuntimeException the open transaction is
   * cancelled before rethrowing, so Realm is never closed mid-transaction, and finally closes the
   * instance on every path.
   */
  public void add(RealmObject bean) {
    LogUtil.w(TAG, "【add】");
    Realm realm = Realm.getDefaultInstance();
    try {
      realm.beginTransaction();
      realm.copyToRealm(bean);//添加一条，并返回这个对象
      realm.commitTransaction();
    } catch (RuntimeException e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      throw e;
    } finally {
      realm.close();
    }
  }

  /**
   * Same pattern as add for a whole list, committed as one transaction, so either every element is
   * inserted or, on failure, none are. The success log runs only when no exception escaped.
   */
  public <E extends RealmObject> void addAll(List<E> datas) {
    LogUtil.w(TAG, "【addAll】 size: " + datas.size());
    Realm realm = Realm.getDefaultInstance();
    try {
      realm.beginTransaction();
      realm.copyToRealm(datas);
      realm.commitTransaction();
    } catch (RuntimeException e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      throw e;
    } finally {
      realm.close();
    }
    LogUtil.w(TAG, "【addAll】 success");
  }

  /**
   * copyToRealmOrUpdate overwrites objects whose primary key already exists and inserts the rest,
   * so the bean class must declare a primary key.
   */
  public <E extends RealmObject> void updateAll(List<E> datas) {
    LogUtil.w(TAG, "【updateAll】 size: " + datas.size());
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    realm.copyToRealmOrUpdate(datas);
    realm.commitTransaction();
    realm.close();
    LogUtil.w(TAG, "【updateAll】 success");
  }

  /**
   * Removes every stored object of cls, not a filtered subset.
   */
  public <E extends RealmObject> void delete(Class<E> cls) {
    LogUtil.w(TAG, "【delete】 " + cls.getSimpleName());
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    realm.delete(cls);
    realm.commitTransaction();
    realm.close();
    LogUtil.w(TAG, "【delete】 success");
  }

  /**
   * Removes every object whose string id field equals id, using the live results from query, which
   * come from this thread's default Realm.
   */
  public <E extends RealmObject> void delete(Class<E> cls, String id) {
    LogUtil.w(TAG, "【delete】 " + cls.getSimpleName() + " / id : " + id);
    Realm realm = Realm.getDefaultInstance();
    // query() opens its own transaction, so it must run before this one begins
    RealmResults<E> items = query(cls, id);
    if (items == null) {
      return;
    }
    realm.beginTransaction();
    items.deleteAllFromRealm();
    realm.commitTransaction();
    LogUtil.w(TAG, "【delete】 id :" + id + ", success");
  }

  /**
   * copyFromRealm detaches the results, so the returned list stays usable after close and edits to
   * it do not reach the database; an empty table gives an empty list.
   */
  public <E extends RealmObject> List<E> queryAll(Class<E> cls) {
    LogUtil.w(TAG, "【queryAll】 " + cls.getSimpleName());
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    RealmResults<E> infos = realm.where(cls).findAll();
    realm.commitTransaction();
    List<E> copies = realm.copyFromRealm(infos);
    realm.close();
    return copies;
  }

  /**
   * Matches the string field named id and returns live results without closing Realm, so they stay
   * valid and keep updating while the caller uses them on this thread.
   */
  public <E extends RealmObject> RealmResults<E> query(Class<E> cls, String id) {
    LogUtil.w(TAG, "【query】 " + cls.getSimpleName() + " / id : " + id);
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    RealmResults<E> items = realm.where(cls).equalTo("id", id).findAll();
    realm.commitTransaction();
    return items;
  }

  /**
   * findFirst returns the first match, or null when no object has this id; the object is managed,
   * not a copy.
   */
  public <E extends RealmObject> E queryBean(Class<E> cls,String id) {
    LogUtil.w(TAG, "【queryBean】 " + cls.getSimpleName() + " / id : " + id);
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    E items = realm.where(cls).equalTo("id", id).findFirst();
    realm.commitTransaction();
    return items;
  }
  /**
   * Same as query, but filters on the categoryId field.
   */
  public <E extends RealmObject> RealmResults<E> queryLable(Class<E> cls, String categoryId) {
    LogUtil.w(TAG, "【query】 " + cls.getSimpleName() + " / categoryId : " + categoryId);
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    RealmResults<E> items = realm.where(cls).equalTo("categoryId", categoryId).findAll();
    realm.commitTransaction();
    return items;
  }

  /**
   * Top-level categories are those with level 0; they are sorted by id before being copied out.
   */
  public List<CategoryItemBean> queryTopLabel(){
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    RealmResults<CategoryItemBean> infos = realm.where(CategoryItemBean.class).equalTo("level", 0).findAll().sort("id");
    realm.commitTransaction();
    List<CategoryItemBean> copies = realm.copyFromRealm(infos);
    realm.close();
    return copies;
  }

  /**
   * Same query as queryTopLabel, run on the logo variant of the category bean.
   */
  public List<CategoryLogoItemBean> queryTopLabelWithLogo(){
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    RealmResults<CategoryLogoItemBean> infos = realm.where(CategoryLogoItemBean.class).equalTo("level", 0).findAll().sort("id");
    realm.commitTransaction();
    List<CategoryLogoItemBean> copies = realm.copyFromRealm(infos);
    realm.close();
    return copies;
  }

  /**
   * Children are rows whose upCategoryId equals parentCategoryId; they are copied out unsorted, in
   * Realm's stored order.
   */
  public List<CategoryItemBean> querySubLabel(int parentCategoryId,String parentCategoryName){
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    RealmResults<CategoryItemBean> infos = realm.where(CategoryItemBean.class).equalTo("upCategoryId", parentCategoryId).findAll();

    realm.commitTransaction();

    List<CategoryItemBean> copies = realm.copyFromRealm(infos);
    realm.close();
    return copies;
  }

  public List<CategoryLogoItemBean> querySubLabelWithLogo(int parentCategoryId,String parentCategoryName){
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    RealmResults<CategoryLogoItemBean> infos = realm.where(CategoryLogoItemBean.class).equalTo("upCategoryId", parentCategoryId).findAll();

    realm.commitTransaction();

    List<CategoryLogoItemBean> copies = realm.copyFromRealm(infos);
    realm.close();
    return copies;
  }

  /**
   * Returns detached LogoBean copies whose categoryId equals the given int.
   */
  public List<LogoBean> queryLogos(int categoryId) {
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    RealmResults<LogoBean> infos = realm.where(LogoBean.class).equalTo("categoryId",categoryId).findAll();

    realm.commitTransaction();
    List<LogoBean> copies = realm.copyFromRealm(infos);
    realm.close();
    return copies;
  }

  /**
   * Matches categories whose name field contains the argument as a substring, case-sensitive by
   * Realm's default, so "ab" also matches "cab".
   */
  public List<CategoryItemBean> querySubLabel(String categoryId){
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    RealmResults<CategoryItemBean> infos = realm.where(CategoryItemBean.class).contains("name", categoryId).findAll();
    realm.commitTransaction();

    List<CategoryItemBean> copies = realm.copyFromRealm(infos);
    realm.close();
    return copies;
  }

  /**
   * contains is a substring test, so a short code such as 123 reports true for any stored
   * productEn13 that includes it. The count is read before close because the results are invalid
   * once Realm closes.
   */
  public Boolean queryLibProductExist(String productEn13) {
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    RealmResults<LMProductLibBean> infos = realm.where(LMProductLibBean.class).contains("productEn13", productEn13).findAll();
    realm.commitTransaction();
    boolean exists = infos.size() > 0;
    realm.close();

    if (exists){
      return true;
    }else {
      return false;
    }
  }

}
