package unnamed

/*
 * The bound variables of four abstract bindings in the code (ViewModelBinding, ViewModelBinding2,
 * TagListBinding, FlexibleTextBinding) that no layout, mapper or class of the code inflates or
 * sets: their types, with no members, as nothing reads one.
 */

/** ViewModelBinding's model. */
open class BindableModel

/** ViewModelBinding2's view model. */
open class BindableViewModel

/** TagListBinding's view model. */
open class TagListViewModel

/** FlexibleTextBinding's view model. */
open class FlexibleTextViewModel
