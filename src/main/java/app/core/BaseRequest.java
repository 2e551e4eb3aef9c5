/*
 * Base for request objects tied to a DAO. The constructor stores the DAO, URL and headers, creates
 * an EntityLoader for the DAO and records the creating thread, which checkOwnerThread later
 * enforces.
 */
package app.core;

/**
 * {@link BaseRequest} <Br>
 * 持有 {@link AbstractDao}、参数数组，并记录创建时所在线程
 */
public abstract class BaseRequest<T> {

    /** 创建实例时所在的线程 */
    public final Thread ownerThread;
    public final AbstractDao<T, ?> serviceMethod;
    /** 实体装载类 */
    public final EntityLoader<T> argumentBuilder;
    public final String relativeUrl;
    public final String[] headers;
    
    /**
     * 构造 {@link BaseRequest} 实例对象
     * @param serviceMethod 持有者对象
     */
    public BaseRequest(AbstractDao<T, ?> serviceMethod, String relativeUrl, String[] headers) {
    	this.serviceMethod = serviceMethod;
        argumentBuilder = new EntityLoader<T>(serviceMethod);
        this.relativeUrl = relativeUrl;
        this.headers = headers;
        // Captured at construction, so checkOwnerThread compares against the thread that ran this
        // constructor.
        ownerThread = Thread.currentThread();
    }

    /** 将对象数组转为 {@link String} 数组，null 元素保持为 null */
    public static String[] stringifyArgs(Object[] args) {
        // args must be non-null since its length is read; for example {1, null, "x"} becomes {"1",
        // null, "x"}.
        final int length = args.length;
        final String[] result = new String[length];
        for (int i = 0; i < length; i++) {
            final Object entity = args[i];
            result[i] = entity != null
                    ? entity.toString()
                    : null;
        }
        return result;
    }

    /** 校验调用线程是否为创建实例的线程 */
    public void checkOwnerThread() {
        // Compares Thread references; a call from any other thread throws DaoException.
        if (Thread.currentThread() != ownerThread) {
            throw new DaoException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
    }
}
