package app.family

/** The heritage profiles view model, under the names its loaders and actions give it. */
typealias HeritageRepository2 = MemberProfileViewModel2

typealias HeritageRepository = MemberProfileViewModel2
