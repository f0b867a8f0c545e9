/*
 * Gson model for the top-level product response: a numeric success value and the list of
 * ProductsItem entries, both read only through getters.
 */
package com.galtaDex.crux.galtaDexFree.utils.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsUnderCatSubCat {

	@SerializedName("success")
	private int success;

	@SerializedName("products")
	private List<ProductsItem> products;

	public List<ProductsItem> getProducts() {
		return products;
	}

	public int getSuccess() {
		return success;
	}

	@Override
	public String toString() {
		return "ProductsUnderCatSubCat{" +
				"success = '" + success + '\'' +
				",products = '" + products + '\'' +
				"}";
	}
}
