/*
 * Gives DataBindingUtil one mapper that forwards every binding lookup to the mappers added in the
 * constructor.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: what the data-binding compiler would generate for
 * the app, merging the mapper of every package that has data-binding layouts (only home here).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenbevel.home.DataBinderMapperImpl());
  }
}
