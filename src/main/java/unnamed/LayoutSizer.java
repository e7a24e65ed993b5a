package unnamed;

public interface LayoutSizer {
  int getCount();
  
  int compareItems(TypeNode paramTypeNode1, TypeNode paramTypeNode2, TypeContext paramTypeContext);
}
