package app.core;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/**
 * Names a cached file by the hash code of its uri (Universal-Image-Loader's HashCodeFileNameGenerator).
 */
public class DefaultStringGenerator extends HashCodeFileNameGenerator implements StringGenerator {
}
