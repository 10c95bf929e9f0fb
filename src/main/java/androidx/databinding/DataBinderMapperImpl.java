package androidx.databinding;

/**
 * The app's binding mapper, which DataBindingUtil loads. Each module mapper also brings in the
 * mappers it depends on; the first mapper that knows a layout builds its binding.
 *
 * Both com.selroza.home and com.selroza.hall register fragment_new_game. home is added first so
 * that the layout binds to home's FragmentNewGameBinding, the one the home tab shows.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selroza.home.DataBinderMapperImpl());
    addMapper(new com.selroza.my.DataBinderMapperImpl());
    addMapper(new com.selroza.trade.DataBinderMapperImpl());
    addMapper(new com.selroza.welfare.DataBinderMapperImpl());
    // addMapper(new com.box.aiqu5536.DataBinderMapperImpl());
    addMapper(new com.selroza.hall.DataBinderMapperImpl());
    addMapper(new com.box.aiqu5536.databinding.OldOnlyDataBinderMapper());
    addMapper(new com.sellafen.sy.DataBinderMapperImpl());
    addMapper(new com.selroza.commonui.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
