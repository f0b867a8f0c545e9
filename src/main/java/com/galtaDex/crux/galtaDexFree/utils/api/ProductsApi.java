package com.galtaDex.crux.galtaDexFree.utils.api;

import com.galtaDex.crux.galtaDexFree.utils.model.ProductsUnderCatSubCat;

import h.b_2;
import h.w.f_2;
import h.w.t;

public interface ProductsApi {

     /**
      * Both calls return the same wrapper type, so subcategory and device searches share one
      * response shape.
      */
     @f_2("/parser/findSubCat.php?API_KEY=YOUR_API_KEY")
     b_2<ProductsUnderCatSubCat> findBySubCat(@t("subCat") String subCat,
                                                      @t("cat") String cat);

     @f_2("/findJSON.php?API_KEY=YOUR_API_KEY")
     b_2<ProductsUnderCatSubCat> findByDevice(@t("device") String device);
}
