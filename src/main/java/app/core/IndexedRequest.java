package app.core;

/**
 * {@link IndexedRequest} <Br>
 * 额外带有两个索引值的 {@link BaseRequest}
 */
public abstract class IndexedRequest<T> extends BaseRequest<T> {
    
    /** 第一个索引字段 */
    public final int firstIndex;
    /** 第二个索引字段 */
    public final int secondIndex;

    /**
     * 构造 {@link IndexedRequest} 实例对象
     * @param serviceMethod 持有者对象
     */
    public IndexedRequest(AbstractDao<T, ?> serviceMethod, String relativeUrl, String[] headers, int firstIndex, int secondIndex) {
    	// The superclass constructor records the owner thread, so this request is bound to
    	// whichever thread constructs it.
    	super(serviceMethod, relativeUrl, headers);
    	this.firstIndex = firstIndex;
    	this.secondIndex = secondIndex;
    }

}
