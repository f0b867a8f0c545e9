package com.galtaDex.crux.galtaDexFree.utils.model;

import c.c.e.v.c_2;

import java.util.List;

public class ProductsUnderCatSubCat {

	/**
	 * Stays 0, and products stays null, when nothing sets them.
	 */
	@c_2("success")
	private int success;

	@c_2("products")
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
