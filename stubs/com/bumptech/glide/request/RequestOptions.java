package com.bumptech.glide.request;


/** Stand-in for the image loader's request options builder. */
public class RequestOptions extends BaseRequestOptions {
}
