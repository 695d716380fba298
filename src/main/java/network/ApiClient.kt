package network

typealias ApiClient = api.ApiClient
