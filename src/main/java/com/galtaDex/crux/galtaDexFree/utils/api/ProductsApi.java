/*
 * Declares Retrofit GET calls that fetch a ProductsUnderCatSubCat, either by category plus
 * subcategory or by device name.
 */
package com.galtaDex.crux.galtaDexFree.utils.api;

import com.galtaDex.crux.galtaDexFree.utils.model.ProductsUnderCatSubCat;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProductsApi {

     @GET("/parser/findSubCat.php?API_KEY=YOUR_API_KEY")
     Call<ProductsUnderCatSubCat> findBySubCat(@Query("subCat") String subCat,
                                                      @Query("cat") String cat);

     /**
      * encoded = true passes the device value through without Retrofit percent-encoding it.
      */
     @GET("/findJSON.php?API_KEY=YOUR_API_KEY")
     Call<ProductsUnderCatSubCat> findByDevice(@Query(value = "device", encoded = true) String device);
}
